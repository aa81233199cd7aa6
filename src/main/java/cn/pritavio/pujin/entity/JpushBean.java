/*
 * Carries two string fields between Android components by writing them into a Parcel and
 * rebuilding them from one. The read order in the constructor must match the write order in
 * writeToParcel, and both getters turn a null field into an empty string.
 */
package cn.pritavio.pujin.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class JpushBean implements Parcelable {

    private String notify_type;
    private String land_id;

    /**
     * Reads notify_type and then land_id, the same order writeToParcel writes them; swapping
     * either side would swap the two values.
     */
    protected JpushBean(Parcel in) {
        notify_type = in.readString();
        land_id = in.readString();
    }

    public static final Creator<JpushBean> CREATOR = new Creator<JpushBean>() {
        @Override
        public JpushBean createFromParcel(Parcel in) {
            return new JpushBean(in);
        }

        @Override
        public JpushBean[] newArray(int size) {
            return new JpushBean[size];
        }
    };

    public String getNotify_type() {
        return notify_type == null ? "" : notify_type;
    }

    public void setNotify_type(String notify_type) {
        this.notify_type = notify_type;
    }

    public String getLand_id() {
        return land_id == null ? "" : land_id;
    }

    public void setLand_id(String land_id) {
        this.land_id = land_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(notify_type);
        parcel.writeString(land_id);

    }
}
