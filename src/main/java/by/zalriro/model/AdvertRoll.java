/*
 * Serializable advert roll with public fields, ordered by POSITION so it can be sorted against
 * Item objects too.
 */
package by.zalriro.model;

import java.io.Serializable;

/**
 * Advert roll object. Implements {@link java.io.Serializable}, {@link java.lang.Comparable}.
 */

public class AdvertRoll implements Serializable, Comparable {

    private static final long serialVersionUID = -5214349828176361176L;

    public int ID;
    public String PATH;
    public int POSITION;
    public String CLICK_URL;


    @Override
    public int compareTo(Object another) {
        if (another instanceof AdvertRoll) {
            // The result is the difference of positions, so 3 against 5 gives -2. Any other
            // argument is cast to Item and compared by its position.
            return POSITION - ((AdvertRoll)another).POSITION;
        }
        return POSITION - ((Item)another).getPosition();
    }
}
