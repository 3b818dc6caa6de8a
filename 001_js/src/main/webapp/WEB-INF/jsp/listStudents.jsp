<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Zoznam študentov</title></head>
<body>
<h1>Zoznam študentov</h1>
<table border="1">
    <tr><th>ID</th><th>Meno</th><th>Priezvisko</th><th>Ročník</th><th></th></tr>
    <c:forEach var="student" items="${students}">
    <tr>
        <td>${student.id}</td>
        <td><c:out value="${student.meno}"/></td>
        <td><c:out value="${student.priezvisko}"/></td>
        <td>${student.rocnik}</td>
        <td>
            <a href="editStudent.do?studentId=${student.id}">upraviť</a>
            <a href="zapisStudenta.do?id=${student.id}">zapísať</a>
            <a href="advanceStudent.do?studentId=${student.id}">postúpiť</a>
            <a href="deleteStudent.do?studentId=${student.id}">vymazať</a>
        </td>
    </tr>
    </c:forEach>
</table>
<p>
    <a href="editStudent.do">Nový študent</a> |
    <a href="zapisStudenta.do">Zapísať nového študenta</a> |
    <a href="zobrazStudenta.do">Detaily študenta</a>
</p>
</body>
</html>
