/*
 * Request pairing one scorer type with a list of id/score entries; both parts of each entry are
 * Strings, set through the entry's only constructor.
 */
package com.solsaria.youthschool.business.bean.request;

import java.util.List;

public class ScoreSubmitBean {


    /**
     * scoreList : [{"id":"","score":""}]
     * scorerType : 0
     */

    public int scorerType;
    public List<ScoreListBean> scoreList;

    public static class ScoreListBean {
        /**
         * id :
         * score :
         */

        public String id;
        public String score;

        public ScoreListBean(String id, String score) {
            this.id = id;
            this.score = score;
        }

    }
}
