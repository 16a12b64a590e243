/*
 * Plain data holder that Gson fills from the JSON kept under "fuckers" and writes back to it, and
 * that the Firebase database reads and writes as the seminar child of the remote node.
 */
package com.elleno.wallpaper;

/**
 * Filled by Gson from the JSON stored under "fuckers". Values load only into fields whose names
 * match the JSON keys; missing keys leave null or 0.
 */
public class AppSettings {
    public String destined;
    public String ashley;
    public long banker;
    public String seahawks;
    public long quality;
    /**
     * nayath parses tolerate11 and tolerate12 as unit configs, and tolerate11 and tolerate22 hold
     * the click11 and click22 preference strings.
     */
    public String tolerate11;
    public String tolerate12;
    public String tolerate13;
    public String tolerate14;
    public String tolerate15;
    public String tolerate16;
    public String tolerate21;
    public String tolerate22;
    public String tolerate23;
    public String tolerate24;
    public String tolerate25;
    public String tolerate26;
    public String tolerate31;
    public String tolerate32;
    public String tolerate33;
    public String tolerate34;
    public String tolerate35;
    public String tolerate36;
    public long shubhashis;

    public String tomatoes;
    public long sales;
    public long unwrap;
}
