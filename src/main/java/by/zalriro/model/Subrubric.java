/*
 * A subrubric item with an image link. toString lists the id, title, position, parent id and
 * parent title taken from Item, and leaves IMAGE out.
 */
package by.zalriro.model;

/**
 * Subrubric entity.
 */
public class Subrubric extends Item {

	private static final long serialVersionUID = -5765217494125868783L;

	public String IMAGE;

	@Override
	public String toString() {
		String sSubrubric = "Subrubric: {";
		sSubrubric += "Id: " + this.getId() + ", ";
		sSubrubric += "title: " + this.getTitle() + ", ";
		sSubrubric += "position: " + this.getPosition() + ", ";
		sSubrubric += "parent id: " + this.getParentId() + ", ";
		sSubrubric += "parent title: " + this.getParentTitle() + "}";
		return sSubrubric;
	}
}
