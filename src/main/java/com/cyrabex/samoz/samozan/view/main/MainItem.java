/*
 * Holds the display data for one operation row: its date, description, services, formatted sums,
 * canceled and pending flags, client details, and the payload to open when the row is tapped. The
 * constructor sets every field, and getters read them back. Only the date, description, sums and
 * canceled flag have setters, so the other fields stay fixed after construction. MainAdapter reads
 * these getters to fill a row and uses toString when it logs a click.
 */
package com.cyrabex.samoz.samozan.view.main;

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType;
import com.cyrabex.samoz.samozan.server.model.Income;
import com.cyrabex.samoz.samozan.server.model.SellService;
import com.cyrabex.samoz.samozan.server.request.NewSellRequest;

import java.util.ArrayList;

public class MainItem {

    private String date;
    private String desc;
    private ArrayList<SellService> services;
    /**
     * The sum is kept as ready-made text, because the adapter shows it as-is with only the rouble
     * sign added. For example, "1 500" displays as "1 500" plus the sign.
     */
    private String sum;
    private String sumChange;
    private String uuid;
    /**
     * The flags are boxed Booleans, so either can be null. The adapter unboxes isPending while
     * binding, so a null pending flag throws when the row is shown.
     */
    private Boolean isCanceled;
    private Boolean isPending;
    private IncomeType clientType;
    private String clientInn;
    private String clientName;
    /**
     * The adapter checks income first and only falls back to newSell when income is null. If both
     * are null, tapping the row does nothing.
     */
    private Income income;
    private NewSellRequest newSell;

    /**
     * Every argument is stored by reference, including the services list. Later changes the caller
     * makes to that list show through this item.
     */
    public MainItem(String date, String desc, ArrayList<SellService> services, String sum, String sumChange, String uuid, Boolean isCanceled, Boolean isPending, IncomeType clientType, String clientInn, String clientName, Income income, NewSellRequest newSell) {
        this.date = date;
        this.desc = desc;
        this.services = services;
        this.sum = sum;
        this.uuid = uuid;
        this.sumChange = sumChange;
        this.isCanceled = isCanceled;
        this.isPending = isPending;
        this.clientType = clientType;
        this.clientInn = clientInn;
        this.clientName = clientName;
        this.income = income;
        this.newSell = newSell;

    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSumChange() {
        return sumChange;
    }

    public void setSumChange(String sumChange) {
        this.sumChange = sumChange;
    }

    public Boolean getCanceled() {
        return isCanceled;
    }

    public void setIsCanceled(Boolean canceled) {
        isCanceled = canceled;
    }

    public String getUuid() {
        return uuid;
    }

    public Boolean getPending() {
        return isPending;
    }

    public String getClientInn() {
        return clientInn;
    }

    public IncomeType getClientType() {
        return clientType;
    }

    public String getClientName() {
        return clientName;
    }

    public Income getIncome() {
        return income;
    }

    public NewSellRequest getNewSell() {
        return newSell;
    }

    public ArrayList<SellService> getServices() {
        return services;
    }

    /**
     * The result includes the nested toString output of the services, income and newSell, so log
     * lines can be long.
     */
    @Override
    public String toString() {
        return "MainItem{" +
                "date='" + date + '\'' +
                ", desc='" + desc + '\'' +
                ", services=" + services +
                ", sum='" + sum + '\'' +
                ", sumChange='" + sumChange + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isCanceled=" + isCanceled +
                ", isPending=" + isPending +
                ", clientType=" + clientType +
                ", clientInn='" + clientInn + '\'' +
                ", clientName='" + clientName + '\'' +
                ", income=" + income +
                ", newSell=" + newSell +
                '}';
    }
}
