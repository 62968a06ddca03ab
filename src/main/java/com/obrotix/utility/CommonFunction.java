package com.obrotix.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonFunction {

    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    /**
     * "2024-05-03 14:20:11" (or "2024-05-03") becomes "03 May 2024". Text in any other form is
     * returned as it came, and null becomes "".
     */
    public static String changeDateFormateWithoutTime(String createdAt) {
        if (createdAt == null) {
            return "";
        }
        for (String format : SERVER_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
                parser.setLenient(false);
                Date date = parser.parse(createdAt.trim());
                return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
            } catch (ParseException e) {
                // try the next form
            }
        }
        return createdAt;
    }
}
