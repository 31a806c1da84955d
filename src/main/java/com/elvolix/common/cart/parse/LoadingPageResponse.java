/*
 * Copies a loading-page description from data.loadingPage into the static LoadingPage shared by
 * every instance. parse never creates that object, so it must be assigned to loadingPage before
 * parse runs. Because LoadingPage is an inner class, building one needs an enclosing
 * LoadingPageResponse. A present but empty loadingPage marks the page as default, while a missing
 * key changes nothing at all. This parser leaves response.data and response.code untouched.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class LoadingPageResponse extends JsonResponseParser {
    public static LoadingPage loadingPage;

    @Override
    public void parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            // has() separates a missing key, which leaves the page unchanged, from a present one
            // that is empty or not an object.
            if (data.has("loadingPage")) {
                JSONObject loadingPageJson = data.optJSONObject("loadingPage");
                if (loadingPageJson != null && loadingPageJson.length() > 0) {
                    loadingPage.setDefault(false);
                    loadingPage.setImgUrl(loadingPageJson.optString("imgUrl"));
                    loadingPage.setCmsUrl(loadingPageJson.optString("cmsUrl"));
                    loadingPage.setTriggerType(loadingPageJson.optInt("triggerType"));
                    loadingPage.setHeight(loadingPageJson.optInt("height"));
                    loadingPage.setIsActive(loadingPageJson.optInt("isActive"));
                    loadingPage.setPageId(loadingPageJson.optInt("pageId"));
                    loadingPage.setPlatId(loadingPageJson.optInt("platId"));
                    loadingPage.setWidth(loadingPageJson.optInt("width"));
                    loadingPage.setCmsTitle(loadingPageJson.optString("cmsTitle"));
                } else {
                    // Earlier field values are kept. The default flag stays set until a later
                    // parse brings a non-empty page.
                    loadingPage.setDefault(true);
                }
            }
        }
    }

    /**
     * Inner, non-static class, so every instance is tied to an enclosing LoadingPageResponse.
     */
    public class LoadingPage {
        private String cmsTitle;
        private String imgUrl;
        private String cmsUrl;
        private int triggerType;
        private int platId;
        private int isActive;
        private int pageId;
        private int height;
        private int width;
        private boolean isDefault;

        public boolean isDefault() {
            return isDefault;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setCmsTitle(String cmsTitle) {
            this.cmsTitle = cmsTitle;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setCmsUrl(String cmsUrl) {
            this.cmsUrl = cmsUrl;
        }

        public void setTriggerType(int triggerType) {
            this.triggerType = triggerType;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        public void setPlatId(int platId) {
            this.platId = platId;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setPageId(int pageId) {
            this.pageId = pageId;
        }
    }
}
