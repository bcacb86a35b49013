package entity;

/** A row of table history: the opened verb's infinitive (column verb) and when it was opened. */
public class Entry {
    public int id;
    public String name;
    public long date = System.currentTimeMillis();
}
