package cn.pritavio.pujin.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Car series of one brand; each series keeps the styles loaded for it.
 */
public class CarSerialsBean {

    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String id;
        private String carSerialName;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getCarSerialName() {
            return carSerialName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Filled in place when the series' styles arrive, so it starts empty, never null.
         */
        private List<CarStyleBean.BodyBean> styles = new ArrayList<>();

        public List<CarStyleBean.BodyBean> getStyles() {
            return styles;
        }
    }
}
