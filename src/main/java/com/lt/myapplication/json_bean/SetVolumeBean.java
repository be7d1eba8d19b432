/*
 * Holds a token, a language, user and role ids, a top-level voice string, and a list of machine
 * entries that each carry their own int voice, and passes them through an Android Parcel. The
 * outer writeToParcel embeds every MachineBean inline through writeTypedList. The outer read and
 * each element's read must therefore agree on their layouts, or every later value shifts. CREATOR
 * objects at both levels rebuild the instances from the parcel.
 */
package com.lt.myapplication.json_bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable, read back by position. Fields are written as token, language, machine list, voice,
 * user id, role id, and the constructor must read them in that order.
 */
public class SetVolumeBean implements Parcelable {
    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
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
    private List<MachineBean> machineList;
    /**
     * This voice is a String written with writeString and is separate from the int voice in each
     * MachineBean; no code here copies one into the other.
     */
    private String voice;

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

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public static class MachineBean implements Parcelable {
        /**
         * modelId : 0
         * machineCodes : 机器ID,机器ID
         * machineTypes : machine_type,machine_type
         */

        private int voice;

        /**
         * When never set, the voice int stays 0, and that 0 is what writeToParcel sends.
         */
        public int getVoice() {
            return voice;
        }

        public void setVoice(int voice) {
            this.voice = voice;
        }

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
            dest.writeString(this.modelId);
            dest.writeString(this.machineCodes);
            dest.writeString(this.machineTypes);
            // Written after the three strings, so the int sits at the end of each element's block
            // inside the outer parcel as well.
            dest.writeInt(this.voice);
        }

        public MachineBean() {
        }

        /**
         * Reads exactly the three strings and the int its writeToParcel writes, in the same order.
         */
        protected MachineBean(Parcel in) {
            this.modelId = in.readString();
            this.machineCodes = in.readString();
            this.machineTypes = in.readString();
            this.voice = in.readInt();
        }

        /**
         * Passed to createTypedArrayList by the outer constructor to rebuild each list element
         * from the parcel.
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


    /**
     * Returns 0 because neither level writes file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.language);
        // Writes the list size, or -1 for a null list, then each element through
        // MachineBean.writeToParcel, so a null list reads back as null rather than as an empty
        // list.
        dest.writeTypedList(this.machineList);
        dest.writeString(this.voice);
        dest.writeString(this.userId);
        dest.writeString(this.roleId);
    }

    public SetVolumeBean() {
    }

    protected SetVolumeBean(Parcel in) {
        this.token = in.readString();
        this.language = in.readString();
        // Reads four values per element through MachineBean.CREATOR. If MachineBean wrote a fifth
        // value, voice below would pick up that value instead of its own string.
        this.machineList = in.createTypedArrayList(MachineBean.CREATOR);
        // Read after the list, matching its position in writeToParcel.
        this.voice = in.readString();
        this.userId = in.readString();
        this.roleId = in.readString();
    }

    public static final Parcelable.Creator<SetVolumeBean> CREATOR = new Parcelable.Creator<SetVolumeBean>() {
        @Override
        public SetVolumeBean createFromParcel(Parcel source) {
            return new SetVolumeBean(source);
        }

        @Override
        public SetVolumeBean[] newArray(int size) {
            return new SetVolumeBean[size];
        }
    };
}
