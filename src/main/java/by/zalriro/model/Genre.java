package by.zalriro.model;

import java.io.Serializable;

/**
 * One entry of Genres' "GENRES" list. An Item with no fields of its own.
 */
public class Genre extends Item implements Serializable {
}
