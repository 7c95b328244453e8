/*
 * Thin wrappers around Gson that turn any object into a JSON string and parse JSON back into a
 * given Class or Type, with a new default Gson on every call.
 */
package com.dorvirix.games.onebooster.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JSONManager
{
    
    public static String exportToJSON(Object src)
    {
        Gson gson=new Gson();
        String json=gson.toJson(src);
        return json;
    }

    /**
     * The Type overload handles generic targets, such as a Gson TypeToken's type, that a Class
     * cannot express.
     */
    public static <T> T  importFromJSON(String jsonString, Type classOfT)
    {
        Gson gson=new Gson();
        T object=gson.fromJson(jsonString, classOfT);
        return object;
    }

    public static <T> T  importFromJSON(String jsonString, Class<T> classOfT)
    {
        Gson gson=new Gson();
        T object=gson.fromJson(jsonString, classOfT);
        return object;
    }
   
}
