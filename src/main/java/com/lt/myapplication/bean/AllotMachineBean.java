/*
 * Plain holder for a machine code and three remark strings, each with a getter and setter. All
 * fields start as null, and no value is checked.
 */
package com.lt.myapplication.bean;

public class AllotMachineBean {


    private String remake3;
    private String remake2;
    private String remake1;
    private String machineCode;





    public String getRemake3() {
        return remake3;
    }

    public String getRemake2() {
        return remake2;
    }

    public String getRemake1() {
        return remake1;
    }

    public String getMachineCode() {
        return machineCode;
    }


    public void setRemake3(String remake3) {
        this.remake3 = remake3;
    }

    public void setRemake2(String remake2) {
        this.remake2 = remake2;
    }

    public void setRemake1(String remake1) {
        this.remake1 = remake1;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }


}
