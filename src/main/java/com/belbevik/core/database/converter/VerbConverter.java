package com.belbevik.core.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

/** Reads a verb's data and samples back from their JSON text; null or empty text gives null. */
public class VerbConverter {
    private static final Gson GSON = new Gson();

    public static LinkedHashMap<String, LinkedHashMap<String, List<String>>> toData(String json) {
        return GSON.fromJson(json, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {
        }.getType());
    }

    public static LinkedHashMap<String, String> toSamples(String json) {
        return GSON.fromJson(json, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
    }
}
