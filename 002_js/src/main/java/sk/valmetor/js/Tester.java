/*
 * Loads Student 2 through the hibernateTemplate bean, prints meno and priezvisko, then stores
 * rocnik 25.
 */
package sk.valmetor.js;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Tester pre Hibernate template.
 */
public class Tester {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext ctx =
                new ClassPathXmlApplicationContext("applicationContext.xml");
        HibernateTemplate hibernateTemplate =
           (HibernateTemplate) ctx.getBean("hibernateTemplate");

        Student s = hibernateTemplate.get(Student.class, 2);
        System.out.println(s.getMeno() + " " + s.getPriezvisko());

        s.setRocnik(25);
        // The object is detached once get returns, so this call is what writes the new rocnik.
        hibernateTemplate.saveOrUpdate(s);
        
    }

}
