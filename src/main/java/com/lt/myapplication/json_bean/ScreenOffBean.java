/*
 * Holds a token, a language, user and role ids, and a list of machine groups so they can be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields into a Parcel in
 * one fixed order, and the Parcel constructor reads them back in that same order, because a Parcel
 * stores values by position with no names. The CREATOR field is the entry point Android uses to
 * rebuild the object. The nested MachineBean follows the same write, read and CREATOR pattern for
 * its three strings.
 */
package com.lt.myapplication.json_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScreenOffBean implements Parcelable {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    private String roleId;

    private String token;
    private String language;
    /**
     * Both null and empty lists survive the parcel: writeTypedList marks a null list with -1, and
     * createTypedArrayList turns that back into null.
     */
    private List<MachineBean> machineList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public List<MachineBean> getMachineList() {
        return machineList;
    }

    public void setMachineList(List<MachineBean> machineList) {
        this.machineList = machineList;
    }

    public static class MachineBean implements Parcelable {
        /**
         * modelId : 0
         * machineCodes : 机器ID,机器ID
         * machineTypes : machine_type,machine_type
         */

        private String modelId;
        private String machineCodes;
        private String machineTypes;

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getMachineCodes() {
            return machineCodes;
        }

        public void setMachineCodes(String machineCodes) {
            this.machineCodes = machineCodes;
        }

        public String getMachineTypes() {
            return machineTypes;
        }

        public void setMachineTypes(String machineTypes) {
            this.machineTypes = machineTypes;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.modelId);
            dest.writeString(this.machineCodes);
            dest.writeString(this.machineTypes);
        }

        public MachineBean() {
        }

        /**
         * Reads the three strings in the exact order writeToParcel wrote them; swapping two reads
         * would put, for example, the machine codes into modelId.
         */
        protected MachineBean(Parcel in) {
            this.modelId = in.readString();
            this.machineCodes = in.readString();
            this.machineTypes = in.readString();
        }

        /**
         * Android requires a public static CREATOR for a Parcelable; the outer constructor passes
         * this one to createTypedArrayList to rebuild each list element.
         */
        public static final  Parcelable.Creator<MachineBean> CREATOR = new Parcelable.Creator<MachineBean>() {
            @Override
            public MachineBean createFromParcel(Parcel source) {
                return new MachineBean(source);
            }

            @Override
            public MachineBean[] newArray(int size) {
                return new MachineBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.language);
        dest.writeTypedList(this.machineList);
        // userId and roleId go last even though they are declared first. The parcel order is set
        // here, not by the order of declaration, and the constructor below must match it.
        dest.writeString(this.userId);
        dest.writeString(this.roleId);
    }

    public ScreenOffBean() {
    }

    protected ScreenOffBean(Parcel in) {
        this.token = in.readString();
        this.language = in.readString();
        // Consumes the whole list, one MachineBean per element, so the reads that follow start
        // just past the last element.
        this.machineList = in.createTypedArrayList(MachineBean.CREATOR);
        this.userId = in.readString();
        this.roleId = in.readString();
    }

    public static final Parcelable.Creator<ScreenOffBean> CREATOR = new Parcelable.Creator<ScreenOffBean>() {
        @Override
        public ScreenOffBean createFromParcel(Parcel source) {
            return new ScreenOffBean(source);
        }

        @Override
        public ScreenOffBean[] newArray(int size) {
            return new ScreenOffBean[size];
        }
    };
}
