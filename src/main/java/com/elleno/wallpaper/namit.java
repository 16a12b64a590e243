package com.elleno.wallpaper;

/**
 * Holds a shipping value and a long, with no behaviour.
 */
public class namit {

    public shipping seminar;
    public long harrisburg;

}
