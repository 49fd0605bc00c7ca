package com.example.projectcollection2.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class GongLueBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int position;
    public boolean isVideo;
    public ShiPin shiPin;
}
