/*
 * Holds six on/off switches, one for each reminder kind (boost, junk, CPU overuse, battery
 * draining, security and charging optimization). Each switch is read and changed through a plain
 * getter and setter.
 */
package com.dorvirix.games.onebooster.objects;

public class NotificationSetting {
    /**
     * Each flag has a matching isX/setX pair below, and those methods do no validation and have no
     * side effects.
     */
    private boolean boostReminder;
    private boolean junkReminder;
    private boolean cpuOveruseReminder;
    private boolean batteryDrainingReminder;
    private boolean securityReminder;
    private boolean chargingOptimizationReminder;

    /**
     * Sets all six switches at once, in the same order as the fields; swapping two booleans still
     * compiles but turns the wrong reminders on or off.
     */
    public NotificationSetting(boolean boostReminder, boolean junkReminder,
                               boolean cpuOveruseReminder, boolean batteryDrainingReminder, boolean securityReminder, boolean chargingOptimizationReminder) {
        this.boostReminder = boostReminder;
        this.junkReminder = junkReminder;
        this.cpuOveruseReminder = cpuOveruseReminder;
        this.batteryDrainingReminder = batteryDrainingReminder;
        this.securityReminder = securityReminder;
        this.chargingOptimizationReminder = chargingOptimizationReminder;
    }

    /**
     * Leaves every switch at Java's default of false, so all reminders are off until the setters
     * are called.
     */
    public NotificationSetting(){

    }

    public boolean isBoostReminder() {
        return boostReminder;
    }

    public void setBoostReminder(boolean boostReminder) {
        this.boostReminder = boostReminder;
    }

    public boolean isJunkReminder() {
        return junkReminder;
    }

    public void setJunkReminder(boolean junkReminder) {
        this.junkReminder = junkReminder;
    }

    public boolean isCpuOveruseReminder() {
        return cpuOveruseReminder;
    }

    public void setCpuOveruseReminder(boolean cpuOveruseReminder) {
        this.cpuOveruseReminder = cpuOveruseReminder;
    }

    public boolean isBatteryDrainingReminder() {
        return batteryDrainingReminder;
    }

    public void setBatteryDrainingReminder(boolean batteryDrainingReminder) {
        this.batteryDrainingReminder = batteryDrainingReminder;
    }

    public boolean isSecurityReminder() {
        return securityReminder;
    }

    public void setSecurityReminder(boolean securityReminder) {
        this.securityReminder = securityReminder;
    }

    public boolean isChargingOptimizationReminder() {
        return chargingOptimizationReminder;
    }

    public void setChargingOptimizationReminder(boolean chargingOptimizationReminder) {
        this.chargingOptimizationReminder = chargingOptimizationReminder;
    }
}
