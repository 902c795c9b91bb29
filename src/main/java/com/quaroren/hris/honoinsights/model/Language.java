package com.quaroren.hris.honoinsights.model;

/**
 * One language of the master list: its display name and its id, such as "en".
 */
public class Language {

    private final String name;
    private final String id;

    public Language(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
