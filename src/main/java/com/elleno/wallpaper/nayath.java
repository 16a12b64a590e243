/*
 * Turns one comma-separated settings string into six long values and two strings, checking each
 * numeric field with isNumeric before parsing it. Spaces are removed from every field first, and
 * the seventh field is also lower-cased.
 */
package com.elleno.wallpaper;

public class nayath {

    long showsCap;
    long clicksCap;
    long clic;
    long warmupCalls;
    long interval;
    long purchasingLimit;
    String network;
    String unitId;


    /**
     * Relies on Long.parseLong throwing NumberFormatException: "-5" and "+5" pass, while "", "1.5"
     * and a number beyond the long range fail.
     */
    public boolean isNumeric(String txt) {
        try {
            Long.parseLong(txt);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }



    /**
     * Needs at least eight comma-separated fields, the first six of them numbers. Otherwise, every
     * number is 0 and both strings are empty.
     */
    public nayath(String settings) {

        // split drops trailing empty strings, so "1,2,3,4,5,6,a," gives seven fields and takes the
        // all-zero branch.
        String[] settingsArray = settings.split(",");

        // Fields past the eighth are ignored.
        if (settingsArray.length > 7)
        {

            // Only ordinary spaces are removed; a tab or other whitespace makes the field fail the
            // check.
            if (isNumeric(settingsArray[0].replace(" ", "")) &&
                    isNumeric(settingsArray[1].replace(" ", "")) &&
                    isNumeric(settingsArray[2].replace(" ", ""))&&
                    isNumeric(settingsArray[3].replace(" ", ""))&&
                    isNumeric(settingsArray[4].replace(" ", ""))&&
                    isNumeric(settingsArray[5].replace(" ", "")))
            {
                showsCap = Long.parseLong(settingsArray[0].replace(" ", ""));
                clicksCap = Long.parseLong(settingsArray[1].replace(" ", ""));
                clic = Long.parseLong(settingsArray[2].replace(" ", ""));
                warmupCalls = Long.parseLong(settingsArray[3].replace(" ", ""));
                interval = Long.parseLong(settingsArray[4].replace(" ", ""));
                // interval is clamped only on the parsed path: "0" or "-5" becomes 1, while the
                // fallback branches leave it at 0.
                if (interval < 1)interval=1;
                purchasingLimit = Long.parseLong(settingsArray[5].replace(" ", ""));
                // The two string fields are not checked and may be empty: "1,2,3,4,5,6,,u" sets
                // network to "" and unitId to "u".
                network = settingsArray[6].replace(" ", "").toLowerCase();
                unitId = settingsArray[7].replace(" ", "");
            }
            else{
                showsCap = 0;
                clicksCap = 0;
                clic = 0;
                warmupCalls = 0;
                interval = 0;
                purchasingLimit = 0;
                network = "";
                unitId = "";
            }
        }
        else{
            showsCap = 0;
            clicksCap = 0;
            clic = 0;
            warmupCalls = 0;
            interval = 0;
            purchasingLimit = 0;
            network = "";
            unitId = "";
        }

    }


}
