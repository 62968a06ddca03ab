package com.obrotix.shopping.search.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of GetSearchProduct: the text typed in the search box.
 */
public class SearchProductParameter {

    @SerializedName("keyword")
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
