/*
 * Room entity for one weight reading. Room creates it through the no-argument constructor and the
 * setters, while the two-argument constructor builds new rows.
 */
package model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One body weight in kg for a "dd/MM/yyyy" date.
 */
@Entity
public class Weight {
    /**
     * Stays 0 until the row is inserted; Room then assigns a generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private float weight;
    private String date;

    public Weight() {
    }

    @Ignore
    public Weight(float weight, String date) {
        this.weight = weight;
        this.date = date;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
