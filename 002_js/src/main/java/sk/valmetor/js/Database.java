/*
 * Wraps a Spring-injected HibernateTemplate into four Student operations: an HQL query for all
 * rows, a primary-key lookup, insert-or-update and delete. The setter supplies a template without
 * the container.
 */
package sk.valmetor.js;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.stereotype.Component;

@Component
public class Database {

    @Autowired
	private HibernateTemplate hibernateTemplate;

    public Database() {
    }

    public List<Student> listStudents() {
	return hibernateTemplate.find("from Student");
    }

    /**
     * Returns null when no row has this id.
     */
    public Student findById(Integer id) {
	return hibernateTemplate.get(Student.class, id);
    }

    public void saveOrUpdate(Student student) {
	hibernateTemplate.saveOrUpdate(student);
    }

    public void removeStudent(Student student) {
	hibernateTemplate.delete(student);
    }

    public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
        this.hibernateTemplate = hibernateTemplate;
    }
}
