/*
 * Holds one verb's record as plain get/set properties: its infinitive, past and participle forms,
 * Spanish text, translation, type, a numeric id, a nested ordered map of data and ordered string
 * samples. It implements Serializable, so a whole Verb can travel in a Bundle; ConjugationActivity
 * reads it back from the KEY_VERB extra.
 */
package com.belbevik.core.database.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

@Keep
public class Verb implements Serializable {

    private String infinitive;
    private String spanish;
    private String translation;
    private String participle;
    private String past;

    /**
     * Two levels of LinkedHashMap keyed by strings, so iteration follows insertion order at both
     * levels, and the innermost values are string lists. The getter and setter hand over this same
     * map object rather than a copy.
     */
    private LinkedHashMap<String, LinkedHashMap<String, List<String>>> data;

    private String type;

    /**
     * Ordered string-to-string pairs; as a LinkedHashMap it keeps the order in which entries were
     * put.
     */
    private LinkedHashMap<String, String> samples;

    private int id;

    public String getSpanish() {
        return spanish;
    }

    public String getTranslation() {
        return translation;
    }

    public LinkedHashMap<String, LinkedHashMap<String, List<String>>> getData() {
        return data;
    }
    public String getType() {
        return type;
    }
    public LinkedHashMap<String, String> getSamples() {
        return samples;
    }
    public String getInfinitive() {
        return infinitive;
    }
    public String getParticiple() {
        return participle;
    }

    public String getPast() {
        return past;
    }

    public int getId() {
        return id;
    }

    public void setInfinitive(String infinitive) {
        this.infinitive = infinitive;
    }

    public void setSpanish(String spanish) {
        this.spanish = spanish;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setParticiple(String participle) {
        this.participle = participle;
    }

    public void setPast(String past) {
        this.past = past;
    }

    public void setData(LinkedHashMap<String, LinkedHashMap<String, List<String>>> data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSamples(LinkedHashMap<String, String> samples) {
        this.samples = samples;
    }
    public void setId(int id) {
        this.id = id;
    }

    /**
     * The text form is the infinitive alone, so anything that shows a Verb through toString
     * displays just that word, and gets null if no infinitive was set.
     */
    @Override
    public String toString() {
        return infinitive;
    }
}
