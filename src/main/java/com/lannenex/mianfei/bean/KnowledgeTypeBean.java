/*
 * Groups an id and a title with an array of question-and-answer pairs held in final fields, each
 * pair stored in the nested KnowledgeBean.
 */
package com.lannenex.mianfei.bean;

public class KnowledgeTypeBean {
    public static class KnowledgeBean {
        public final String answer;
        public final String problem;

        /**
         * Arguments come in problem, answer order, the reverse of the field declarations.
         */
        public KnowledgeBean(String problem, String answer) {
            this.problem = problem;
            this.answer = answer;
        }
    }

    public final int id;
    public final KnowledgeBean[] knowledgeList;
    public final String title;

    /**
     * The varargs array is stored as passed, so a caller that passes an existing array shares it
     * with this object.
     */
    public KnowledgeTypeBean(int id, String title, KnowledgeBean... knowledgeList) {
        this.id = id;
        this.title = title;
        this.knowledgeList = knowledgeList;
    }
}
