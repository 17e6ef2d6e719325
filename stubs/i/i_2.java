package i;

/** Replacement for the shrunk kotlin Pair; the sources call none of its members. */
public final class i_2 {
}
