/*
 * A promo item with a link and two image links, each defaulting to an empty string; toString
 * builds a one-line summary of the three.
 */
package by.zalriro.model;

/**
 * Promo entity.
 */
public class Promo extends Item {

	private static final long serialVersionUID = 5645386783251364705L;

	public String URL = "";
	public String IMAGE = "";
	public String SECOND_IMAGE = "";

	@Override
	public String toString() {
		String sPromoURL = "Promo {";
		sPromoURL += "Url: " + this.URL + ", ";
		sPromoURL += "Image: " + this.IMAGE + ", ";
		sPromoURL += "Second image: " + this.SECOND_IMAGE;
		return sPromoURL;
	}
}
