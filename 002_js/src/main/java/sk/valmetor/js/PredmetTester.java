/*
 * Loads Predmet 8 through the hibernateTemplate bean, prints its name, then prints each entry of
 * its studenti collection.
 */
package sk.valmetor.js;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class PredmetTester {

    public static void main(String[] args) {
        ClassPathXmlApplicationContext ctx =
                new ClassPathXmlApplicationContext("applicationContext.xml");
        HibernateTemplate hibernateTemplate =
           (HibernateTemplate) ctx.getBean("hibernateTemplate");

        // get returns null for an absent id, so getNazov would throw.
        Predmet p = hibernateTemplate.get(Predmet.class, 8);
        System.out.println(p.getNazov());
        for (Student s : p.getStudenti()) {
            System.out.println(s);
        }
    }

}
