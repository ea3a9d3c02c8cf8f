package com.britevan.libuser.model;

import java.util.List;

/**
 * Daily sign-in: whether signed today (1) and the days of the cycle.
 */
public class ApiSignInDto {
    public int isSign;
    public List<Object> signList;
}
