/*
 * Stores one Student built from fixed values through the hibernateTemplate bean.
 */
package sk.valmetor.js;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class StudentTester {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext ctx =
                new ClassPathXmlApplicationContext("applicationContext.xml");
        HibernateTemplate hibernateTemplate =
           (HibernateTemplate) ctx.getBean("hibernateTemplate");
        Student student =
                new Student(null, "Ferko", "Databazovy", 4);

        // saveOrUpdate picks insert or update from the entity's identifier state, so no existence
        // check is needed first.
        hibernateTemplate.saveOrUpdate(student);
    }

}
