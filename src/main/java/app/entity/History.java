package app.entity;

import entity.Entry;

/** The history row under the name the screens use. */
public class History extends Entry {
}
