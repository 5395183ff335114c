/*
 * Holds the data for one sale operation shown as an item of the main recycler list, extending
 * MainRecyclerItem. The date, sum and change are kept as ready-made strings, while the client
 * details, the Income record and the NewSellRequest are kept beside them as objects. Every value
 * is passed in once through the constructor. Afterwards only the date, description, sum, change
 * and cancel flag can be replaced through setters, and the other fields keep their constructed
 * values.
 */
package com.cyrabex.samoz.samozan.view.main.recycler.items.operation;

import com.cyrabex.samoz.samozan.new_arch.data.IncomeType;
import com.cyrabex.samoz.samozan.server.model.Income;
import com.cyrabex.samoz.samozan.server.model.SellService;
import com.cyrabex.samoz.samozan.server.request.NewSellRequest;
import com.cyrabex.samoz.samozan.view.main.recycler.items.MainRecyclerItem;

import java.util.ArrayList;

public class OperationRecyclerItem extends MainRecyclerItem{

    //дата и время операции
    private String date;
    //описание операции
    private String desc;
    //услуги/товары операции
    private ArrayList<SellService> services;
    //общая сумма операции
    private String sum;
    //размер сдачи
    private String sumChange;
    //uuid операции
    private String uuid;
    //операция отменена
    private Boolean isCanceled;
    //операция ещё отложена
    private Boolean isPending;
    //тип клиента
    private IncomeType clientType;
    //ИНН клиента
    private String clientInn;
    //ФИО/наименование клиента
    private String clientName;
    //информация об Income
    private Income income;
    //запрос на новую продажу
    private NewSellRequest newSell;

    /**
     * Stores each argument as given with no checks, so any of them may be null. The services list
     * is kept by reference, so later changes to the caller's list show up in this item.
     */
    public OperationRecyclerItem(String date, String desc, ArrayList<SellService> services, String sum, String sumChange, String uuid, Boolean isCanceled, Boolean isPending, IncomeType clientType, String clientInn, String clientName, Income income, NewSellRequest newSell) {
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

    /**
     * Returns the boxed flag as stored, which can be null. Unboxing it straight into a boolean
     * condition would then throw a NullPointerException, and the same holds for getPending.
     */
    public Boolean getCanceled() {
        return isCanceled;
    }

    /**
     * Changes the cancel flag on this same instance, so every holder of this item sees the new
     * value.
     */
    public void setIsCanceled(Boolean isCanceled) {
        this.isCanceled = isCanceled;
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

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this item's
     * services.
     */
    public ArrayList<SellService> getServices() {
        return services;
    }

    @Override
    public String toString() {
        // The text starts with "MainItem{" rather than the class name. It includes services,
        // income and newSell through their own toString results.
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
