/*
 * Item with public DATE and TIME strings added, kept as given.
 */
package by.zalriro.model;

public class Comment extends Item {

    private static final long serialVersionUID = -6442480584397132196L;

    public String DATE;
    public String TIME;
}
