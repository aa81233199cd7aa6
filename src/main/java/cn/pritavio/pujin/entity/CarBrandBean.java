/*
 * Holds one list of brand rows. Id, name and prefix letter have only getters; the two boolean
 * flags are the only settable fields and start false.
 */
package cn.pritavio.pujin.entity;

import java.util.List;

/**
 * Car brands of one branch and product, ordered by prefixLetter.
 */
public class CarBrandBean {

    /**
     * Null when the response has no body; getBody returns it without replacing it with an empty
     * list.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String id;
        private String brandName;
        private String prefixLetter;
        /**
         * Starts false; only setSelected changes it, and other rows are not cleared here.
         */
        private boolean selected;
        /**
         * Starts false and is set only through setLetterVisible; it is not derived from
         * prefixLetter.
         */
        private boolean letterVisible;

        public String getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getPrefixLetter() {
            return prefixLetter;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isLetterVisible() {
            return letterVisible;
        }

        public void setLetterVisible(boolean letterVisible) {
            this.letterVisible = letterVisible;
        }
    }
}
