/*
 * Holds a started run's settings as a LitePal-backed record: extending LitePalSupport lets an
 * instance be saved and queried through LitePal, with its fields as table columns, so adding,
 * renaming or retyping a field changes the stored table.
 */
package com.solsaria.youthschool.business.bean.response;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class StartSportChildBean extends LitePalSupport implements Serializable {

    public int id;
    public String entity;
    public String name;
    public int sex;
    public String student_number;
    public String created_at;
    public String updated_at;
    public int status;
    public String school_term_id;
    public String sport_status;
    public int student_id;
    public String run_day;
    public int face_before_run;
    public int face_after_running;
    public int face_running;
    public double target_km;
    public double actual_run_km;
    public double second_face_km;
    public String start_at;
    /**
     * Pace bounds are split by sex into four doubles; choosing between them is left to the caller.
     */
    public double boy_max_pace;
    public double boy_min_pace;
    public double girl_max_pace;
    public double girl_min_pace;
    public int face_verify_time;

}
