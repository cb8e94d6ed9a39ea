<?xml version="1.0" encoding="UTF-8"?>
<!--
  The Text export of a filled-in custom form: the form XML (questionnaire / page / category /
  QA or standardSet, see HealthFormOutput) as plain text, one question and its answer a line.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>

  <xsl:variable name="nl" select="'&#10;'"/>

  <xsl:template match="/questionnaire">
    <xsl:value-of select="concat(title, $nl)"/>
    <xsl:if test="normalize-space(instructions)"><xsl:value-of select="concat(instructions, $nl)"/></xsl:if>
    <xsl:apply-templates select="page/category"/>
    <xsl:if test="normalize-space(endMessage)"><xsl:value-of select="concat($nl, endMessage, $nl)"/></xsl:if>
  </xsl:template>

  <xsl:template match="category">
    <xsl:value-of select="concat($nl, '== ', @name, ' ==', $nl)"/>
    <xsl:apply-templates select="QA | standardSet"/>
  </xsl:template>

  <xsl:template match="QA">
    <xsl:value-of select="concat(question, ': ', answer, $nl)"/>
  </xsl:template>

  <xsl:template match="standardSet">
    <xsl:value-of select="concat(@name, ':', $nl)"/>
    <xsl:for-each select="entry">
      <xsl:for-each select="item[normalize-space(.)]">
        <xsl:value-of select="concat('  ', @label, ': ', ., $nl)"/>
      </xsl:for-each>
      <xsl:value-of select="$nl"/>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
