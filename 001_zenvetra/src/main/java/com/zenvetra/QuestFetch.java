/*
 * Downloads a quest list as JSON from the URL in system property questhud.readUrl, or a default,
 * while the class initializes, then answers lookups against the cached result. Static initializers
 * run in textual order: readUrl, questsArr (fetch and parse), readContents, then questList built
 * from each quest's "name". A failed fetch or parse fails class initialization; the later methods
 * only read the cached data.
 */
package com.zenvetra;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class QuestFetch {
    private static final String readUrl = System.getProperty("questhud.readUrl", "https://quest-data.example/QList.json");
    public static JsonArray questsArr = getQuestsArr();
    /**
     * Runs after questsArr's initializer, which already filled this field through the null check
     * in getQuestsArr; this line fetches the URL once more and stores that result.
     */
    private static String readContents = readStringFromUrl();
    public static final Collection<String> questList = getQuestList();

    private static String readStringFromUrl() {
        String contents = "";
        try {
            // The cast to HttpURLConnection below throws for a non-HTTP URL; that and any other
            // Exception here is rethrown unchecked, so the method returns a string or throws,
            // never null.
            URL read = new URI(readUrl).toURL();
            URLConnection conn = read.openConnection();

            // Open connection successfully
            if (((HttpURLConnection)conn).getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("ERROR READING QUESTS.");
            }
            // Open reader and read data; closing it releases the connection
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                String inputLine;

                // Loop through until EOF
                while((inputLine = reader.readLine()) != null) {
                    // Lines are joined without separators; JSON treats the dropped line breaks as
                    // whitespace, so parsing is unaffected.
                    contents = contents.concat(inputLine);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return contents;
    }

    private static JsonArray getQuestsArr() {
        JsonArray ret = new JsonArray();
        if (readContents == null) {
            readContents = readStringFromUrl();
        }
        if (readContents != null) {
            JsonReader reader = new JsonReader(new StringReader(readContents));
            JsonElement parse = JsonParser.parseReader(reader);
            // Expects a root object holding a "quests" array; each element needs a string "name"
            // and a "materials" array of objects with "material" and "qty".
            ret = parse.getAsJsonObject().getAsJsonArray("quests");
        }
        return ret;
    }

    private static Collection<String> getQuestList() {
        if (questsArr == null) {
            questsArr = getQuestsArr();
        }
        Collection<String> ret = new ArrayList<>();
        for (int i=0; i<questsArr.size(); i++) {
            JsonObject questObj = questsArr.get(i).getAsJsonObject();
            ret.add(questObj.get("name").getAsString());
        }
        return ret;
    }

    /**
     * Linear search returning the first element whose name equals questName exactly, or null.
     */
    private static JsonObject getQuestObj(String questName) {
        for (int i=0; i<questsArr.size(); i++) {
            JsonObject questObj = questsArr.get(i).getAsJsonObject();
            if (questObj.get("name").getAsString().equals(questName)) {
                return questObj;
            }
        }
        return null;
    }

    /**
     * Returns a new map on each call, or null for an unknown name; a repeated material overwrites
     * the earlier entry. E.g. [{"material":"oak_log","qty":3}] maps the class_7923.field_41178
     * lookup of oak_log to 3.
     */
    public static Map<class_1792, Integer> getQuestBlockQtyRequired(String questName) {
        JsonObject questObj = getQuestObj(questName);
        Map<class_1792, Integer> ret = new HashMap<>();
        if (questObj == null) {
            return null;
        }
        JsonArray materials = questObj.get("materials").getAsJsonArray();
        for (int i=0; i<materials.size(); i++) {
            String blockString = materials.get(i).getAsJsonObject().get("material").getAsString();
            int qty = materials.get(i).getAsJsonObject().get("qty").getAsInt();
            class_1792 block = class_7923.field_41178.method_10223(class_2960.method_60656(blockString));
            ret.put(block, qty);
        }
        return ret;
    }

    public static boolean isValidQuest(String questName) {
        return questList.contains(questName);
    }
}
