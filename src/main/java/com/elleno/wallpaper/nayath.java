package com.elleno.wallpaper;

public class nayath {

    long first;
    long second;
    long third;
    long fourth;
    long minimum;
    long sixth;
    String label;
    String suffix;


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
     * Needs at least eight comma-separated fields. Otherwise, every number is 0 and both strings
     * are empty.
     */
    public nayath(String settings) {

        String[] settingsArray = settings.split(",");

        if (settingsArray.length > 7)
        {

            // Spaces are stripped before every check and parse, so " 12" counts as 12.
            if (isNumeric(settingsArray[0].replace(" ", "")) &&
                    isNumeric(settingsArray[1].replace(" ", "")) &&
                    isNumeric(settingsArray[2].replace(" ", ""))&&
                    !settingsArray[3].replace(" ", "").equals("")&&
                    !settingsArray[4].replace(" ", "").equals(""))
            {
                first = Long.parseLong(settingsArray[0].replace(" ", ""));
                second = Long.parseLong(settingsArray[1].replace(" ", ""));
                third = Long.parseLong(settingsArray[2].replace(" ", ""));
                fourth = Long.parseLong(settingsArray[3].replace(" ", ""));
                minimum = Long.parseLong(settingsArray[4].replace(" ", ""));
                // minimum is clamped only on the parsed path: "0" or "-5" becomes 1, while the
                // fallback branches leave it at 0.
                if (minimum < 1)minimum=1;
                sixth = Long.parseLong(settingsArray[5].replace(" ", ""));
                label = settingsArray[6].replace(" ", "").toLowerCase();
                suffix = settingsArray[7].replace(" ", "");
            }
            else{
                first = 0;
                second = 0;
                third = 0;
                fourth = 0;
                minimum = 0;
                sixth = 0;
                label = "";
                suffix = "";
            }
        }
        else{
            first = 0;
            second = 0;
            third = 0;
            fourth = 0;
            minimum = 0;
            sixth = 0;
            label = "";
            suffix = "";
        }

    }


}
