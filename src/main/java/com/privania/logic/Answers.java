/*
 * Groups CoreItem entries with four identity fields set at construction. The JsonProperty-marked
 * getters expose these values to Jackson.
 */
package com.privania.logic;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class Answers
{
    /**
     * Starts as an empty list here, so addItem works after either constructor.
     */
    private List<CoreItem> items = new ArrayList<>();
    private Long facebookId;
    private String token;
    private String displayName;
    private String appBuild;

    public Answers() {}

    public Answers(Long facebookId, String token, String displayName, String appBuild)
    {
        this.facebookId = facebookId;
        this.token = token;
        this.displayName = displayName;
        this.appBuild = appBuild;
    }

    @JsonProperty
    public Long getFacebookId()
    {
        return facebookId;
    }

    @JsonProperty
    public String getToken()
    {
        return token;
    }

    @JsonProperty
    public String getDisplayName()
    {
        return displayName;
    }

    @JsonProperty
    public String getAppBuild() { return appBuild; }

    @JsonProperty("items")
    public List<CoreItem> getItems()
    {
        // Returns the live list, not a copy, so callers adding to it change this object.
        return items;
    }

    public void addItem(CoreItem coreItem)
    {
        items.add(coreItem);
    }

    @Override
    public String toString()
    {
        // Items are left out, fields are tab-separated, and a null field prints as "null".
        return "Answers:\t" + facebookId + "\t" + token + "\t" + displayName + "\t" + appBuild;
    }
}
