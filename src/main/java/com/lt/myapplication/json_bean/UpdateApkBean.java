/*
 * Carries a token, a language, an apk name and a list of machine entries across Android Parcel
 * boundaries. writeToParcel and the protected Parcel constructor are a pair that must write and
 * read the fields in the same order, and the nested MachineBean repeats that pattern for each list
 * entry. The public no-argument constructors let callers build instances with setters before
 * parceling.
 */
package com.lt.myapplication.json_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UpdateApkBean implements Parcelable {
    /**
     * The framework finds this field by its exact name, CREATOR, to rebuild instances; newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<UpdateApkBean> CREATOR = new Creator<UpdateApkBean>() {
        @Override
        public UpdateApkBean createFromParcel(Parcel source) {
            return new UpdateApkBean(source);
        }

        @Override
        public UpdateApkBean[] newArray(int size) {
            return new UpdateApkBean[size];
        }
    };
    private String token;
    private String language;
    private List<MachineBean> machineList;
    private String apkName;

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

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public UpdateApkBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here writes file descriptors into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: token, language, list, apkName. Swapping two writes
        // without changing the constructor would put values into the wrong fields without any
        // error.
        dest.writeString(this.token);
        dest.writeString(this.language);
        // writeTypedList first writes the size (-1 for a null list) and then each MachineBean
        // through its own writeToParcel, so a null list comes back null and an empty one comes
        // back empty.
        dest.writeTypedList(this.machineList);
        dest.writeString(this.apkName);
    }

    protected UpdateApkBean(Parcel in) {
        this.token = in.readString();
        this.language = in.readString();
        // createTypedArrayList always builds an ArrayList, whatever List type was written, and it
        // needs MachineBean.CREATOR to rebuild each entry.
        this.machineList = in.createTypedArrayList(MachineBean.CREATOR);
        this.apkName = in.readString();
    }


    /**
     * Each field is a single String despite the plural names, so any values a caller groups into
     * one of them must be encoded into that one string.
     */
    public static class MachineBean implements Parcelable {
        public static final Creator<MachineBean> CREATOR = new Creator<MachineBean>() {
            @Override
            public MachineBean createFromParcel(Parcel source) {
                return new MachineBean(source);
            }

            @Override
            public MachineBean[] newArray(int size) {
                return new MachineBean[size];
            }
        };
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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order modelId, machineCodes, machineTypes, which the Parcel
            // constructor below reads back in the same order.
            dest.writeString(this.modelId);
            dest.writeString(this.machineCodes);
            dest.writeString(this.machineTypes);
        }

        public MachineBean() {
        }

        protected MachineBean(Parcel in) {
            this.modelId = in.readString();
            this.machineCodes = in.readString();
            this.machineTypes = in.readString();
        }


    }
}
