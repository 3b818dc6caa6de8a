<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Detaily študenta</title></head>
<body>
<h1>Detaily študenta</h1>
<p>Meno: <c:out value="${student.meno}"/></p>
<p>Priezvisko: <c:out value="${student.priezvisko}"/></p>
<p>Ročník: ${student.rocnik}</p>
<p><a href="listStudents.do">Späť na zoznam</a></p>
</body>
</html>
