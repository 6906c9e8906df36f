/*
 * Builds a quiz ResultGroup from four slots (title, share, minScore, id), laying non-null slots
 * over a base instance or, without one, requiring all four.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class ResultGroupStructBuilder(instance: Option[ResultGroup], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[ResultGroup](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      ResultGroup(
        title =
          if (_fieldArray(0) == null) {
            instanceValue.title
          } else {
            _fieldArray(0).asInstanceOf[String]
          }
        ,
        share =
          if (_fieldArray(1) == null) {
            instanceValue.share
          } else {
            _fieldArray(1).asInstanceOf[String]
          }
        ,
        minScore =
          if (_fieldArray(2) == null) {
            instanceValue.minScore
          } else {
            // The boxed value is unboxed to Short here, and testing for null first stops an unset
            // minScore from becoming 0 so the base's score is kept.
            _fieldArray(2).asInstanceOf[Short]
          }
        ,
        id =
          if (_fieldArray(3) == null) {
            instanceValue.id
          } else {
            _fieldArray(3).asInstanceOf[String]
          }

      )
    } getOrElse {
      // Without a base, a missing minScore throws here rather than defaulting, since null cast to
      // Short would give 0.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("ResultGroup"))
      ResultGroup(
        title = _fieldArray(0).asInstanceOf[String],
        share = _fieldArray(1).asInstanceOf[String],
        minScore = _fieldArray(2).asInstanceOf[Short],
        id = _fieldArray(3).asInstanceOf[String]

      )
    }
  }
}
