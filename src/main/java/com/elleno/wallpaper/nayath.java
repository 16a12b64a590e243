package com.elleno.wallpaper;

public class nayath {

    long mold;
    long yielding;
    long clic;
    long clients;
    long conf;
    long nutrients;
    String lake;
    String secondary;


    /**
     * True only for text that fits in a long; "" and "1.5" give false.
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

        String[] settingsArray = settings.split(",");

        if (settingsArray.length > 7)
        {

            // Spaces are stripped before every check and parse, so " 12" counts as 12.
            if (isNumeric(settingsArray[0].replace(" ", "")) &&
                    isNumeric(settingsArray[1].replace(" ", "")) &&
                    isNumeric(settingsArray[2].replace(" ", ""))&&
                    isNumeric(settingsArray[3].replace(" ", ""))&&
                    isNumeric(settingsArray[4].replace(" ", ""))&&
                    isNumeric(settingsArray[5].replace(" ", "")))
            {
                mold = Long.parseLong(settingsArray[0].replace(" ", ""));
                yielding = Long.parseLong(settingsArray[1].replace(" ", ""));
                clic = Long.parseLong(settingsArray[2].replace(" ", ""));
                clients = Long.parseLong(settingsArray[3].replace(" ", ""));
                conf = Long.parseLong(settingsArray[4].replace(" ", ""));
                // conf is clamped only on the parsed path: "0" or "-5" becomes 1, while the
                // fallback branches leave it at 0.
                if (conf < 1)conf=1;
                nutrients = Long.parseLong(settingsArray[5].replace(" ", ""));
                lake = settingsArray[6].replace(" ", "").toLowerCase();
                secondary = settingsArray[7].replace(" ", "");
            }
            else{
                mold = 0;
                yielding = 0;
                clic = 0;
                clients = 0;
                conf = 0;
                nutrients = 0;
                lake = "";
                secondary = "";
            }
        }
        else{
            mold = 0;
            yielding = 0;
            clic = 0;
            clients = 0;
            conf = 0;
            nutrients = 0;
            lake = "";
            secondary = "";
        }

    }


}
