/*
 * Holds a payload of token, language, a list of MachineBean entries, test code, url and version,
 * and lets Android pass it between components through a Parcel. writeToParcel and the protected
 * Parcel constructor must stay in step: both handle the six fields in the same order. The nested
 * MachineBean list is written with writeTypedList and rebuilt through MachineBean.CREATOR. A new
 * field has to go in at the same position in both methods.
 */
package com.lt.myapplication.json_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MotherboardUpdateBean implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so
     * renaming or removing it breaks unparceling.
     */
    public static final Creator<MotherboardUpdateBean> CREATOR = new Creator<MotherboardUpdateBean>() {
        @Override
        public MotherboardUpdateBean createFromParcel(Parcel source) {
            return new MotherboardUpdateBean(source);
        }

        @Override
        public MotherboardUpdateBean[] newArray(int size) {
            return new MotherboardUpdateBean[size];
        }
    };
    private String token;
    private String language;
    private List<MachineBean> machineList;
    private String testCode;
    private String url;
    private String version;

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

    public String getTestCode() {
        return testCode;
    }

    public void setTestCode(String testCode) {
        this.testCode = testCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public MotherboardUpdateBean() {
    }

    @Override
    public int describeContents() {
        // Zero tells the framework that the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format: the strings carry no names, so swapping two
        // writeString calls would silently swap token and language on the reading side.
        dest.writeString(this.token);
        dest.writeString(this.language);
        // A null list is written as the length -1, which createTypedArrayList reads back as null,
        // so a null list survives the round trip.
        dest.writeTypedList(this.machineList);
        dest.writeString(this.testCode);
        dest.writeString(this.url);
        dest.writeString(this.version);
    }

    /**
     * Only CREATOR and subclasses can build instances from a Parcel, and this constructor reads
     * the fields in exactly the order writeToParcel wrote them.
     */
    protected MotherboardUpdateBean(Parcel in) {
        this.token = in.readString();
        this.language = in.readString();
        this.machineList = in.createTypedArrayList(MachineBean.CREATOR);
        this.testCode = in.readString();
        this.url = in.readString();
        this.version = in.readString();
    }

    /**
     * Nested entry for one machine group. It is itself Parcelable, so the outer list can be
     * written with writeTypedList and read back through its CREATOR.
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
            // The order modelId, machineCodes, machineTypes must match the Parcel constructor
            // below.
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
