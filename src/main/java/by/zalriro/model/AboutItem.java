/*
 * Adds only a toString to Item, printing the id, title and description it inherits.
 */
package by.zalriro.model;

import java.io.Serializable;

public class AboutItem extends Item implements Serializable {


    @Override
    public String toString() {

        return "AboutItem{" +
                "Id: " + getId() +
                ", Title: " + getTitle() +
                ", Description: " + getDescription() +
                '}';
    }
}
