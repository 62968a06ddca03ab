/*
 * Builds a new list of three sample bills on each call, all with price "₹3457": one "Failed" and
 * two "SucessFul".
 */
package com.obrotix.electric_bill.model;

import java.util.ArrayList;

public class ElectricBillManager {
    public  ArrayList<ElectricBillModel> getElectricBillArraylist() {
        ArrayList<ElectricBillModel> model = new ArrayList<>();
        model.add(new ElectricBillModel("₹3457","Failed"));
        model.add(new ElectricBillModel("₹3457","SucessFul"));
        model.add(new ElectricBillModel("₹3457","SucessFul"));

        return model;
    }
}
