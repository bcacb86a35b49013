package app.helper;

/**
 * The type of ConjugationActivity.pageHelper, which nothing sets or reads.
 */
public final class PageHelper {
}
