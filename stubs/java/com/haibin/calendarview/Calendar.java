// Stand-in for haibin CalendarView's Calendar: one day of the month grid.
package com.haibin.calendarview;

public class Calendar {

    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /** 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** This stand-in marks no day with a scheme. */
    public boolean hasScheme() {
        return false;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }
}
