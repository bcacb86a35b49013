package model;

/** A row of table favorite. */
public class FavoriteEntity {
    public int id;
    public String favorite;
}
