package com.sydalia.sxjs.adapter;

/** The article list shows its rows as the home tab does. */
public class XzwzAdapter extends NewsListAdapter {
}
