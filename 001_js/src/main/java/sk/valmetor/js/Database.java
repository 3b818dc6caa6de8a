/*
 * Reads and writes rows of the student table for the controllers: queries go through the injected
 * SimpleJdbcTemplate, and each row becomes a Student bean by matching column names to property
 * names. saveOrUpdate chooses insert or update from whether the bean already has an id, and after
 * an insert it writes the generated key back into the bean. setJdbcTemplate must run before any
 * other method, since every query uses that field.
 */
package sk.valmetor.js;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.ParameterizedBeanPropertyRowMapper;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.jdbc.core.simple.SimpleJdbcTemplate;

public class Database {
    
    private SimpleJdbcTemplate jdbcTemplate;

    /**
     * Built once and reused for every query.
     */
    private ParameterizedBeanPropertyRowMapper<Student> rowMapper
            = ParameterizedBeanPropertyRowMapper.newInstance(Student.class);

    public List<Student> listStudents() {
        return jdbcTemplate.query("SELECT * FROM student", rowMapper);
    }
    
    public Student findById(Integer id) {
        List<Student> students = jdbcTemplate.query("SELECT * FROM student WHERE id = ?", 
                rowMapper, id);
        if (students.isEmpty()) {
            // hladany student sa nenasiel
            return null;
        }
        
        return students.get(0);
    }
    
    public void saveOrUpdate(Student student) {
        // A null id marks an unsaved student. The insert leaves the id column to the database, and
        // the cast assumes the template wraps a JdbcTemplate.
        if (student.getId() == null) {
            // Pridavam noveho studenta
            Number primaryKey = new SimpleJdbcInsert((JdbcTemplate) jdbcTemplate.getJdbcOperations()).
                    withTableName("student").
                    usingColumns("meno", "priezvisko", "rocnik").
                    usingGeneratedKeyColumns("id").
                    executeAndReturnKey(new BeanPropertySqlParameterSource(student));
            student.setId(primaryKey.intValue());
        } else {
            // Zapisujem zmeny na existujucom studentovi
            jdbcTemplate.update("UPDATE student SET meno = ?, priezvisko = ?, rocnik = ? WHERE id = ?",
                    student.getMeno(), student.getPriezvisko(), student.getRocnik(),
                    student.getId());
        }  
    }
    
    public void removeStudent(Student student) {
        // An unsaved student has no row, so deleting one does nothing.
        if (student.getId() != null) {
            jdbcTemplate.update("DELETE FROM student WHERE id = ?", student.getId());
        }
    }

    public void setJdbcTemplate(SimpleJdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }
}
