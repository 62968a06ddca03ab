package com.obrotix.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonFunction {

    /**
     * "2024-05-03 14:20:11" (or "2024-05-03") becomes "03 May 2024": the date at the start is
     * read and a time after it is ignored. Text in any other form is returned as it came, and null
     * becomes "".
     */
    public static String changeDateFormateWithoutTime(String createdAt) {
        if (createdAt == null) {
            return "";
        }
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            parser.setLenient(false);
            Date date = parser.parse(createdAt.trim());
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return createdAt;
        }
    }
}
