package com.britevan.busappsupport.modelvo;

import com.britevan.libuser.model.AppArea;

import java.util.List;

/**
 * Search filters; the hot cities.
 */
public class SearchConditionDto {
    public List<AppArea> hotCitys;
}
