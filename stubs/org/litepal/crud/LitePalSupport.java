package org.litepal.crud;

/** Replacement for LitePal's model base (LitePal is not served): the models' rows are read by org.litepal.LitePal. */
public class LitePalSupport {
}
