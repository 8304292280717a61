/*
 * Lazily created singleton that reads an input stream into a String; getInstance is synchronized,
 * so concurrent first calls share one instance.
 */
package com.nordania.topsportspickapp.utils;

import java.io.IOException;
import java.io.InputStream;

public class JSONUtils {

    private static JSONUtils instance;

    private JSONUtils(){

    }

    public static synchronized JSONUtils getInstance() {
        if(instance == null) instance = new JSONUtils();
        return instance;
    }

    public String inputStreamToString(InputStream inputStream){
        try{
            // The buffer is sized from available() and filled by a single read, decoded with the
            // platform default charset. An IOException returns null.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer, 0, buffer.length);
            return new String(buffer);
        } catch (IOException e){
            return null;
        }
    }
}
